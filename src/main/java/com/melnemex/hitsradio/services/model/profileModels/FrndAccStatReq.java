package com.melnemex.hitsradio.services.model.profileModels;

/**
 * Body type of user/friendAccountStatsById. Nothing builds one.
 */
public class FrndAccStatReq {

}
