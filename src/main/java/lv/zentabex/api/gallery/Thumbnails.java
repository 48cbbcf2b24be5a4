package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.ThumbnailsRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * returns needed photos' thumbnail source URLs
 */

public class Thumbnails extends ApiMethod<ThumbnailsRe> {

    public @Nullable Integer aid;                   //album aid for searching thumbnails

    public @Nullable Integer count;                 //count of thumbnails to return

    public @Nullable String hash;                   //hash sign to search

    public @Nullable List<Integer> ids = new ArrayList<>();   //array of object ids

    public @Nullable List<Integer> pids = new ArrayList<>();  //array of photo ids

    public @Nullable Integer pid;                   //optional photo id

    public Thumbnails(){
        _T = 79;
        _CL = "Gallery__Thumbnails";
    }

    /**
     * Parses the response from the Api.
     *
     * @param jsonObject JSON response object
     * @throws Exception parsing error
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // The reply is parsed as ThumbnailsRe.
        re = new ThumbnailsRe(jsonObject);
    }

    /**
     * Sets on success listener for this API method callback
     *
     * @param successListener listener for the parsed response
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<ThumbnailsRe> successListener) {
        this.successListener = successListener;
    }


    /**
     * aid, count, hash and pid are each sent when non-null, and nothing here picks one over
     * another. ids and pids are sent as arrays when non-null, so an empty list yields [] rather
     * than a missing key.
     */
    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("aid", aid);
        jsonObject.put("count", count);
        jsonObject.put("hash", hash);

        JSONArray idsList_ = new JSONArray();
        // Elements are copied one by one in list order.
        if(ids != null){for(Integer c : ids){idsList_.put(c);}}
        jsonObject.put("ids", ids == null ? null : idsList_);

        jsonObject.put("pid", pid);

        JSONArray pidsList_ = new JSONArray();
        if(pids != null){for(Integer c : pids){pidsList_.put(c);}}
        jsonObject.put("pids", pids == null ? null : pidsList_);

        return jsonObject;
    }

}
