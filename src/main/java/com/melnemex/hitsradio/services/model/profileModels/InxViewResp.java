package com.melnemex.hitsradio.services.model.profileModels;

/**
 * Reply type of user/public/userProfileVisit/{friendsUid}. No code reads its content.
 */
public class InxViewResp {

}
