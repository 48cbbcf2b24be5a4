/*
 * Starts a purchase for a transaction by a chosen payment type. The caller sets ip, transactionId
 * and type, ideally using one of the TYPE_ constants. toJSON writes them with type code 5643 on
 * top of the base JSON. _re parses the reply into a PurchaseRe in re, carrying a form string and a
 * transaction id, and the listener is typed to PurchaseRe.
 */
package lv.zentabex.api.okeanija;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.StringDef;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.okeanija.struct.PurchaseRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase extends ApiMethod<PurchaseRe>
{

	/**
	 * Lint-time marker limiting annotated String values to the five TYPE_ constants; with SOURCE
	 * retention it does not exist at runtime.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef({TYPE_ELINK, TYPE_DIGILINK, TYPE_HANZANET, TYPE_INORD, TYPE_CARD})
	public @interface Type {
	}

	public static final String TYPE_ELINK = "elink";
	public static final String TYPE_DIGILINK = "digilink";
	public static final String TYPE_HANZANET = "hanzanet";
	public static final String TYPE_INORD = "inord";
	public static final String TYPE_CARD = "card";

    public String ip;
	public Integer transactionId;
	/**
	 * A plain String, so nothing checks it against the TYPE_ constants; any value, including null,
	 * is sent as is.
	 */
	public String type;

    public Purchase()
    {
        _T = 5643;
        _CL = "Okeanija__Purchase";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new PurchaseRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PurchaseRe> _listener) {
        this.successListener = _listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        json.put("ip",ip);
        json.put("transactionId",transactionId);
		// A null type, like a null ip or transactionId, makes org.json drop that key rather than
		// write null.
		json.put("type",type);
        return json;
    }
}
