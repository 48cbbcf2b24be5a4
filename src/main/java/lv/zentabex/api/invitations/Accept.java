/*
 * Builds the request that accepts an invitation: toJSON sends id and the optional stats string
 * with type code 453, and _re reads the reply as a Status stored in re.
 */
package lv.zentabex.api.invitations;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pieņem uzaicinājumu.
 */
public class Accept extends ApiMethod<Status>
{

	/**
	 * Ziņas id
	 */
	public Integer id;
	/**
	 * Statistika
	 */
	public @Nullable String stats;

	public Accept()
	{
		this._T = 453;
		this._CL = "Invitations__Accept";
	}

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

	@Override
	public void _re(JSONObject obj) throws Exception
	{
		this.re = new Status(obj);
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject obj = super.toJSON();
		obj.put("_t", this._T);
		obj.put("id", this.id);
		// When stats is null the key is left out, because org.json's put removes a key given null.
		obj.put("stats", this.stats);
		return obj;
	}

	/** @see #stats */
	@Retention(RetentionPolicy.SOURCE)
	public @interface Stats
	{
	}

	/**
	 * A string constant declared for the stats field; the Stats annotation above declares no
	 * elements and, with SOURCE retention, has no effect at runtime.
	 */
	public final static String STATS_UZAICINAJUMU_BLOKS_ACCEPT = "uzaicinajumu_bloks_accept";
}
