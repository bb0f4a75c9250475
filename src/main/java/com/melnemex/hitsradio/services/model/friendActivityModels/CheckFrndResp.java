package com.melnemex.hitsradio.services.model.friendActivityModels;

/**
 * Reply type of user/friend/checkFriend. No code reads its content.
 */
public class CheckFrndResp {

}
