package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.gallery.struct.SaveItem;
import lv.zentabex.api.say.struct.WithItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * post album changes
 */

public class SaveAlbum extends ApiMethod<Status> {

    public Integer aid;                             //aid field for editing album

    public List<SaveItem> items = new ArrayList<>();

    public @Nullable Boolean defaultPerms;          //optional defaultPerms

    public @Nullable String description;            //album description

    public @Nullable Boolean galleryContest;        //optional galleryContest field

    public @Nullable Integer movieId;               //optional movie id

    public @Nullable Permissions permissions;       //optional permissions Object

    public @Nullable String placeId;         	    //place id for creating albums in groups

    public @Nullable String title;            	    //album title

    public @Nullable Integer uid;                   //optional uid field

    public @Nullable List<WithItem> withUsers = new ArrayList<>();


    public SaveAlbum(){
        _T = 297;
        _CL = "Gallery__SaveAlbum";
    }

    /**
     * Parses the response from the Api.
     *
     * @param jsonObject JSON response object
     * @throws Exception parsing error
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    /**
     * Sets on success listener for this API method callback
     *
     * @param successListener listener for the parsed response
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }


    /**
     * Builds the request body. org.json removes a key when it is put with null, so unset optional
     * fields are left out, but items and withUsers are always sent as arrays, as [] when the lists
     * are empty.
     */
    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject jsonObject = super.toJSON();

        // _t is written after super.toJSON(), so this value replaces any _t the base object
        // already holds.
        jsonObject.put("_t", _T);
        jsonObject.put("aid", aid);
        jsonObject.put("defaultPerms", defaultPerms);
        jsonObject.put("description", description);
        jsonObject.put("galleryContest", galleryContest);

        JSONArray itemsList_ = new JSONArray();
        // Each SaveItem serializes itself, and the array keeps list order.
        for(SaveItem c : items){itemsList_.put(c.toJSON());}
        jsonObject.put("items", itemsList_);

        jsonObject.put("movieId", movieId);
        // A null permissions object is not sent as JSON null: put with null removes the key, so
        // the field is simply absent.
        if (permissions == null) {
            jsonObject.put("permissions", permissions);
        } else {
            jsonObject.put("permissions", permissions.toJSON());
        }
        jsonObject.put("placeId", placeId);
        jsonObject.put("title", title);
        jsonObject.put("uid", uid);

        JSONArray withUsersList_ = new JSONArray();
        if (withUsers != null) {
            for(WithItem c : withUsers){withUsersList_.put(c.toJSON());}
        }
        jsonObject.put("withUsers", withUsersList_);

        return jsonObject;
    }

}
