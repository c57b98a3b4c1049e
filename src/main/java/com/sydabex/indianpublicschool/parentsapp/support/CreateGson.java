package com.sydabex.indianpublicschool.parentsapp.support;

import com.google.gson.Gson;

/**
 * Writes a request body as JSON, for the logs.
 */
public class CreateGson {

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
