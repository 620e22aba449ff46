/*
 * Converts lists of coupon items, service items, comments and pictures to and from JSON strings
 * with Jackson, so such lists can be stored as a single text value. Every method builds a fresh
 * ObjectMapper per call and shares no state. Parsers hand back an empty list when Jackson throws
 * an IOException, and writers hand back "{}". Callers therefore get no exception from these paths,
 * and should not read an empty result as proof that the stored text was empty.
 */
package com.fenvano.carwash.persistence;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.bean.AppointmentQueryBean;
import com.fenvano.carwash.bean.Comment;
import com.fenvano.carwash.bean.Picture;

import java.io.IOException;
import java.util.ArrayList;

public class ListJsonConverter {

    /**
     * The anonymous TypeReference keeps the generic element type, so Jackson builds CouponItem
     * objects rather than plain maps. Malformed JSON yields an empty list.
     */
    public static ArrayList<AppointmentQueryBean.CouponItem> parseCouponItems(String json) {
        ArrayList<AppointmentQueryBean.CouponItem> items;
        try {
            items = new ObjectMapper().readValue(json, new TypeReference<ArrayList<AppointmentQueryBean.CouponItem>>(){});
        } catch (IOException e) {
            // The stack trace is the only trace of a failed parse, since the method still returns
            // normally.
            e.printStackTrace();
            items = new ArrayList<>();
        }
        return items;
    }

    /**
     * Serializes the whole list as one JSON array. If Jackson fails, the result is the fixed text
     * "{}" instead of an exception.
     */
    public static String toCouponJson(ArrayList<AppointmentQueryBean.CouponItem> items) {
        String json;
        try {
            json = new ObjectMapper().writeValueAsString(items);
        } catch (IOException e) {
            e.printStackTrace();
            json = "{}";
        }
        return json;
    }

    /**
     * Follows the same pattern as parseCouponItems, but for ServiceItem elements. An IOException
     * gives an empty list.
     */
    public static ArrayList<AppointmentQueryBean.ServiceItem> parseServiceItems(String json) {
        ArrayList<AppointmentQueryBean.ServiceItem> items;
        try {
            items = new ObjectMapper().readValue(json, new TypeReference<ArrayList<AppointmentQueryBean.ServiceItem>>(){});
        } catch (IOException e) {
            e.printStackTrace();
            items = new ArrayList<>();
        }
        return items;
    }

    public static String toServiceJson(ArrayList<AppointmentQueryBean.ServiceItem> items) {
        String json;
        try {
            json = new ObjectMapper().writeValueAsString(items);
        } catch (IOException e) {
            e.printStackTrace();
            json = "{}";
        }
        return json;
    }

    /**
     * Parses a JSON array into Comment objects, falling back to an empty list on an IOException.
     */
    public static ArrayList<Comment> parseComments(String json) {
        ArrayList<Comment> comments;
        try {
            comments = new ObjectMapper().readValue(json, new TypeReference<ArrayList<Comment>>(){});
        } catch (IOException e) {
            e.printStackTrace();
            comments = new ArrayList<>();
        }
        return comments;
    }

    public static String toCommentJson(ArrayList<Comment> comments) {
        String json;
        try {
            json = new ObjectMapper().writeValueAsString(comments);
        } catch (IOException e) {
            e.printStackTrace();
            json = "{}";
        }
        return json;
    }

    public static ArrayList<Picture> parsePictures(String json) {
        ArrayList<Picture> pictures;
        try {
            pictures = new ObjectMapper().readValue(json, new TypeReference<ArrayList<Picture>>(){});
        } catch (IOException e) {
            e.printStackTrace();
            pictures = new ArrayList<>();
        }
        return pictures;
    }

    /**
     * Like the other writers, this returns "{}" when serialization throws. Parsing that text back
     * as a list would go through the parser's error path.
     */
    public static String toPictureJson(ArrayList<Picture> pictures) {
        String json;
        try {
            json = new ObjectMapper().writeValueAsString(pictures);
        } catch (IOException e) {
            e.printStackTrace();
            json = "{}";
        }
        return json;
    }
}
