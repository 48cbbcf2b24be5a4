/*
 * Sends a tracking keyword with the type code and parses the reply into a Status. The keywords
 * allowed are the two string constants, and the Kw annotation lets lint flag any other literal
 * assigned to kw.
 */
package lv.zentabex.api.gifts;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a tracking keyword.
 * <br><br>
 * Method response class: {@link Status}
 */
public class TrackStats extends ApiMethod<Status> {
	/**
	 * Each constant is sent unchanged as "kw"; a new keyword must be added both here and to the
	 * StringDef list, or the Kw check rejects it.
	 */
	public static final String KW_PAGEVIEW = "/gifts";
	public static final String KW_EXCLUSIVE_OPEN = "gifts_exclusive_open_preiview";

	/**
	 * SOURCE retention keeps the annotation only for compile-time checks; it is gone at run time,
	 * so it does not stop a different string being assigned then.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {
		KW_PAGEVIEW,
		KW_EXCLUSIVE_OPEN
	})
	public @interface Kw {}

	@Kw
	public String kw;

	public TrackStats()
	{
		_T = 2240;
		_CL = "Gifts__TrackStats";
	}

	@Override
	public void _re(JSONObject main) throws Exception {
		re = new Status(main);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		jo.put("kw", kw);

		return jo;
	}
}
