/*
 * Holds token, ucid and uid from the constructor. toString quotes all three, as in
 * RemFrmTrashReqModel{token='a', ucid='5', uid='9'}, and a null prints as 'null'.
 */
package com.melnemex.hitsradio.services.model.trashModel;

public class RemFrmTrashReqModel {
    String token, ucid , uid;

    public RemFrmTrashReqModel(String token, String ucid, String uid) {
        this.token = token;
        this.ucid = ucid;
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "RemFrmTrashReqModel{" +
                "token='" + token + '\'' +
                ", ucid='" + ucid + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
