package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.Items;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * find items by title and description
 */

public class Search extends ApiMethod<Items> {

    public @Nullable Integer count;                 //amount of items to display

    public @Nullable Integer offset;                //items offset

    public @Nullable Integer pg;	                //page of search

    public @Nullable String placeId;          	    //placeId of group

    public @Nullable String query;            	    //query


    public Search(){
        _T = 3462;
        _CL = "Gallery__Search";
    }

    /**
     * Parses the response from the Api.
     *
     * @param jsonObject JSON response object
     * @throws Exception parsing error
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // The reply is parsed as Items, the same type SearchUserAlbums returns.
        re = new Items(jsonObject);
    }

    /**
     * Sets on success listener for this API method callback
     *
     * @param successListener listener for the parsed response
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Items> successListener) {
        this.successListener = successListener;
    }


    /**
     * Any null field, query included, is left out of the body, since put with null removes the
     * key. count, offset and pg are sent as given and not checked against each other.
     */
    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("count", count);
        jsonObject.put("offset", offset);
        jsonObject.put("pg", pg);
        jsonObject.put("placeId", placeId);
        jsonObject.put("query", query);

        return jsonObject;
    }

}
