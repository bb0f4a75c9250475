package com.melnemex.hitsradio.services.automotive.models;

/**
 * Reply type of getSongs/{sid}/0. No code reads its content.
 */
public class SongResponse {

}
