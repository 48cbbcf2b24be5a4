/*
 * Sends an event-creation request built from public fields and turns the reply into a CreateRe.
 * Callers fill the fields first. toJSON then writes them over the base class's JSON, with "_t" set
 * from the _T value the constructor assigned.
 */
package lv.zentabex.api.events;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.events.struct.CreateRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates an event.
 */
public class Create extends ApiMethod<CreateRe> {
    /**
     * SOURCE retention means the compiler discards this annotation, so it leaves nothing in the
     * class file.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Category {
    }

    /**
     * The CATEGORY_ constants are the distinct integers 1 to 11. Because toJSON sends category as
     * a plain number, one of them can be assigned to category.
     */
    public static final int CATEGORY_RECREATIONAL = 1;
    public static final int CATEGORY_OTHER = 2;
    public static final int CATEGORY_PARTIES = 3;
    public static final int CATEGORY_FAMILY = 4;
    public static final int CATEGORY_CINEMA = 5;
    public static final int CATEGORY_CONFERENCE = 6;
    public static final int CATEGORY_ART = 7;
    public static final int CATEGORY_MUSIC = 8;
    public static final int CATEGORY_NIGHTCLUB = 9;
    public static final int CATEGORY_SPORT = 10;
    public static final int CATEGORY_THEATER = 11;
    public Integer category; // Required Event category
    @Nullable
    public String eventDate; // NoRequired Event date
    public Boolean isPrivate; // Required Create private event
    public Integer placeId; // Required Place ID
    public Boolean publish; // Required Publish event
    @Nullable
    public String startTime; // NoRequired Event start time
    public String title; // Required Event title
    @Nullable
    public Integer ts; // NoRequired Timestamp

    public Create() {
        _T = 834;
        _CL = "Events__Create";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new CreateRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CreateRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json's put removes the key when the value is null, so any field left null is absent
        // from the request, whether it is marked required or not. For example, a Create with ts
        // unset sends no "ts" key.
        json.put("category", category);
        json.put("eventDate", eventDate);
        json.put("isPrivate", isPrivate);
        json.put("placeId", placeId);
        json.put("publish", publish);
        json.put("startTime", startTime);
        json.put("title", title);
        json.put("ts", ts);
        return json;
    }
}
