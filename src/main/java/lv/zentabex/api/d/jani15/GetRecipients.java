/*
 * Builds the GetRecipients request for one conversation ID and parses the reply into a
 * GetRecipientsRe stored in re; toJSON sends the ID as "cid" beside "_t".
 */
package lv.zentabex.api.d.jani15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani15.struct.GetRecipientsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Zentabex API method D\Jani15__GetRecipients
 */
public class GetRecipients extends ApiMethod<GetRecipientsRe> {

    /**
     * Conversation - ID
     */
    public Integer cid;

    /**
     * Default constructor
     */
    public GetRecipients() {
        super();

        this._T = 324;
        this._CL = "D\\Jani15__GetRecipients";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetRecipientsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRecipientsRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // If cid is null, put removes the key, so the request goes out with no "cid"; nothing here
        // checks for that.
        obj.put("cid", this.cid);

        return obj;
    }
}
