/*
 * Builds a news request with type code 4159 that pages by lastId. _re parses the reply into News
 * stored in re, and the success listener is typed to News.
 */
package lv.zentabex.api.kitties;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kitties.struct.News;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNews extends ApiMethod<News> {

    /**
     * id, no kura turpinat ieladet jaunumus
     */
    @Nullable
    public Integer lastId;


    public GetNews() {
        _T = 4159;
        _CL = "Kitties__GetNews";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new News(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<News> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // When lastId is null the key is dropped, so the request carries only "_t" plus anything
        // super.toJSON adds.
        json.put("lastId", lastId);
        return json;
    }
}
