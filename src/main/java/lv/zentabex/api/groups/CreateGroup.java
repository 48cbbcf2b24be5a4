/*
 * Builds a request under type code 1519 that carries a title and category plus an optional
 * description, picture id, crop, rideshare settings and status, and turns the reply into a
 * CreateGroupRe. Scalar fields are copied as they are, while the two nested objects are serialized
 * through their own toJSON.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.RideShareSettings;
import lv.zentabex.api.pic.struct.CropRect;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateGroup extends lv.zentabex.api.ApiMethod<lv.zentabex.api.groups.struct.CreateGroupRe> {

    /**
     * Marker with source retention and no members, so nothing limits status to the STATUS_
     * strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {}
    /**
     * Group category
     **/
    public Integer category;

    /**
     * Group description
     **/
    @Nullable
    public String description;

    /**
     * Group picture crop settings
     **/
    @Nullable
    public CropRect picCrop;

    /**
     * Picture identifier
     **/
    @Nullable
    public Integer pictureId;

    /**
     * Group rideshare settings
     **/
    @Nullable
    public RideShareSettings rideShare;

    public static final String STATUS_PUBLIC = "public";
    public static final String STATUS_PRIVATE = "private";
    public static final String STATUS_HIDDEN = "hidden";

    /**
     * Group membership control status
     **/
    @Status
    @Nullable
    public String status;

    /**
     * Group title
     **/
    public String title;

    public CreateGroup() {
        this._T = 1519;
        this._CL = "Groups__CreateGroup";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.groups.struct.CreateGroupRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.CreateGroupRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // Put after super.toJSON, so this _t replaces any _t key the base object already has.
        data.put("_t", this._T);
        data.put("category", this.category);
        data.put("description", this.description);
        // Passing null to put removes the key, so a missing crop is left out instead of being sent
        // as JSON null; rideShare below is handled the same way.
        if (this.picCrop == null) data.put("picCrop", this.picCrop);
        else data.put("picCrop", this.picCrop.toJSON());
        data.put("pictureId", this.pictureId);
        if (this.rideShare == null) data.put("rideShare", this.rideShare);
        else data.put("rideShare", this.rideShare.toJSON());
        data.put("status", this.status);
        data.put("title", this.title);
        return data;
    }

}
