package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.Items;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * search within user's album titles and description
 */

public class SearchUserAlbums extends ApiMethod<Items> {

    public @Nullable Integer count;                 //count of items to return

    public @Nullable Boolean my;                    //optional my field

    public @Nullable Integer offset;                //items offset

    public @Nullable Integer pg;           		    //page number

    public String search;      		                //string to search inside album titles or description

    public @Nullable Integer type;                  //optional type field

    public @Nullable Integer uid;                   //optional uid field

    public SearchUserAlbums(){
        _T = 2149;
        _CL = "Gallery__SearchUserAlbums";
    }

    /**
     * Parses the response from the Api.
     *
     * @param jsonObject JSON response object
     * @throws Exception parsing error
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // The reply is parsed into Items, the same type Search returns.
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


    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject jsonObject = super.toJSON();

        // _t is written after super.toJSON(), replacing any _t the base object set.
        jsonObject.put("_t", _T);
        jsonObject.put("count", count);
        jsonObject.put("my", my);
        jsonObject.put("offset", offset);
        jsonObject.put("pg", pg);
        jsonObject.put("search", search);
        jsonObject.put("type", type);
        jsonObject.put("uid", uid);

        return jsonObject;
    }

}
