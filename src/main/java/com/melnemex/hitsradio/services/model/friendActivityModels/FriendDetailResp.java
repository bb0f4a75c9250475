package com.melnemex.hitsradio.services.model.friendActivityModels;

/**
 * Reply type of user/public/userDetails/{friendsUid}. No code reads its content.
 */
public class FriendDetailResp {

}
