/*
 * Builds a paged kitty-list request, type code 4032, whose reply _re parses into Kitties.
 * GetFriendsKitties, GetLobby and GetWithFilters extend it and inherit these four fields and the
 * response parsing.
 */
package lv.zentabex.api.kitties;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kitties.struct.Kitties;

import org.json.JSONException;
import org.json.JSONObject;

public class Get extends ApiMethod<Kitties> {

    /**
     * vai iegut pirmo lapu
     */
    @Nullable
    public Boolean firstPage;

    /**
     * id, no kura turpinat ieladet kaķīšus
     */
    @Nullable
    public Integer lastId;

    @Nullable
    public Integer page;

    @Nullable
    public String type;


    public Get() {
        _T = 4032;
        // Subclass constructors run after this one and overwrite _T and _CL with their own values.
        _CL = "Kitties__Get";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Kitties(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Kitties> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Each null field is left out, because put removes the key, so an unset firstPage, lastId,
        // page or type is simply not sent.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("firstPage", firstPage);
        json.put("lastId", lastId);
        json.put("page", page);
        json.put("type", type);
        return json;
    }
}
