package lv.zentabex.api.like;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.like.struct.GetRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request type 88. The response is parsed as GetRe, as it is for Get, Like and LikeArray.
 */
public class Dislike extends ApiMethod<GetRe> {

    public Dislike() {
        this._T = 88;
        this._CL = "Like__Dislike";
    }


    public Long id;
    public Integer type;
    @Nullable
    public Integer uid;

    /**
     * Parst den API response in ein passendes Objekt.
     */
    @Override
    public void _re(@Nullable JSONObject response) throws Exception {
        this.re = new GetRe(response);
    }

    /**
     * Setzt einen Listener, welcher bei erfolgreich beendeter API-Anfrage aufgerufen wird.
     * Bitte beachten: Es kann immer nur ein einziger Listener gesetzt werden.
     * Ein eventuell vorhandener, vorheriger Listener wird ueberschrieben.
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRe> listener) {
        this.successListener = listener;
    }

    /**
     * @return der fertig erstellte API Request als JSON
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        json.put("type", type);
        // uid is optional. When it is null, put removes the key and the request carries no "uid".
        json.put("uid", uid);
        return json;
    }
}
