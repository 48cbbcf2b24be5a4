package lv.zentabex.api.d.makoni;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.makoni.struct.SendWishRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 3055: D\Makoni__SendWish
 * <br><br>Success @callback {@link lv.zentabex.api.d.makoni.struct.SendWishRe} response
 */
public class SendWish extends ApiMethod<SendWishRe> {
    /** optional */
    @Nullable
    public String customText;
    public Integer fid;
    public Integer predefinedId;

    /** Constructor */
    public SendWish() {
        // toJSON sends _T as "_t" to identify this call.
        _T = 3055;
        _CL = "D\\Makoni__SendWish";
    }

    /**
     * Sets a callback for method response. The callback must be only for
     * type SendWishRe
     * @param listener successListener API call
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<SendWishRe> listener) {
        // This replaces any listener set earlier.
        this.successListener = listener;
    }

    /**
     * Parses response from JSON data and fills data object with it
     * @exception JSONException
     */
    @Override
    public void _re(JSONObject jo) throws Exception {
        // Parsing is left to SendWishRe, and its exceptions propagate out of _re.
        this.re = new SendWishRe(jo);
    }

    /** @return JSONObject representation of this method */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        // Add helpful hidden "_t" field of this object type
        jo.put("_t", _T);
        // put drops null values, so customText, and also fid and predefinedId when null, are left
        // out of the request. Nothing here requires any of them.
        jo.put("customText", this.customText);
        jo.put("fid", this.fid);
        jo.put("predefinedId", this.predefinedId);
        return jo;
    }

}
