/*
 * Stores one int in a Realm-storable object and offers a Gson adapter that reads a JSON array of
 * integers into a RealmList of these objects.
 */
package com.branevel.data.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.IOException;

public class RealmInteger extends RealmObject {
    public static TypeAdapter GSON_TYPE_ADAPTER = new Adapter();

    public static class Adapter extends TypeAdapter<RealmList<RealmInteger>> {

        @Override
        public void write(JsonWriter out, RealmList<RealmInteger> value) throws IOException {

        }

        /**
         * Expects the reader to be at an array start. For [4, 7] it returns a list of two objects
         * holding 4 and 7, and an empty array gives an empty list.
         */
        @Override
        public RealmList<RealmInteger> read(JsonReader in) throws IOException {
            RealmList<RealmInteger> integers = new RealmList<>();
            in.beginArray();
            while (in.hasNext()) {
                integers.add(new RealmInteger(in.nextInt()));
            }
            in.endArray();
            return integers;
        }
    }

    private int val;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public RealmInteger() {
    }

    public RealmInteger(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }
}
