/*
 * Records a click on the credits or SMS option of the visitor year service: toJSON sends "_t" and
 * the chosen type, and the reply is parsed into a generic Status.
 */
package lv.zentabex.api.visitors;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers click to credits or sms of visitor year service
 */

public class YearServiceClick extends ApiMethod<Status> {
	/** Click type, one of TYPE_CREDITS or TYPE_SMS */
    @Type
    public String type;
	
	public static final String TYPE_CREDITS = "credits";
	public static final String TYPE_SMS = "sms";

	public YearServiceClick() {
		_T = 3666;
		_CL = "Visitors__YearServiceClick";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new Status(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

    @Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		// A null type removes the key instead of sending it, because of how org.json's put treats
		// null.
		data.put("type", this.type);
		
		return data;
	}

    /**
     * Source-retained StringDef: only lint checks that type is one of the two constants, so at
     * runtime any String can be assigned and will be sent.
     */
    @StringDef({TYPE_CREDITS, TYPE_SMS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
}
