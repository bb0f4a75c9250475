package com.melnemex.hitsradio.services.automotive.models;

/**
 * Reply type of stations with a raw body. No code reads its content.
 */
public class SubCategoryResponse {

}
