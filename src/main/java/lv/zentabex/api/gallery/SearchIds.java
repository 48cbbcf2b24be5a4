package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetPidsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * search item ids
 */

public class SearchIds extends ApiMethod<GetPidsRe> {

    public @Nullable Integer count;                 //amount of items to display

    public @Nullable Integer offset;                //items offset

    public @Nullable Integer pg;	                //page of search

    public @Nullable String placeId;          	    //placeId of group

    public @Nullable String query;            	    //query


    public SearchIds(){
        _T = 3461;
        _CL = "Gallery__SearchIds";
    }

    /**
     * Parses the response from the Api.
     *
     * @param jsonObject JSON response object
     * @throws Exception parsing error
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // GetPidsRe is built from the whole response object, and any parse failure propagates out
        // of _re.
        re = new GetPidsRe(jsonObject);
    }

    /**
     * Sets on success listener for this API method callback
     *
     * @param successListener listener for the parsed response
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPidsRe> successListener) {
        this.successListener = successListener;
    }


    /**
     * Sends the same request fields as Search; only _t differs, and the reply is read as GetPidsRe
     * instead of Items.
     */
    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject jsonObject = super.toJSON();

        // _t is written after super.toJSON(), so it overrides any _t already present.
        jsonObject.put("_t", _T);
        jsonObject.put("count", count);
        jsonObject.put("offset", offset);
        jsonObject.put("pg", pg);
        jsonObject.put("placeId", placeId);
        jsonObject.put("query", query);

        return jsonObject;
    }

}
