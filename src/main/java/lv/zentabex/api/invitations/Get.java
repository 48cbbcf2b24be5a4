/*
 * Builds the request that fetches invitations: count sets the page size, offset, pg and type
 * narrow the selection, and stats is optional. toJSON sends these with type code 450, and _re
 * parses the reply into Invitations stored in re.
 */
package lv.zentabex.api.invitations;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.invitations.struct.Invitations;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Iegūst uzaicinājumus.
 * 
 */
public class Get extends ApiMethod<Invitations>
{

	/**
	 * Ierakstu skaits lapā
	 */
	public Integer count;
	/**
	 * Sākotnējā atlases vieta
	 */
	public @Nullable Integer offset;
	/**
	 * Lapa
	 */
	public @Nullable Integer pg;
	/**
	 * Statistika
	 */
	public @Nullable String stats;
	/**
	 * Ja norādīts, tad tiks iegūti uzticinājumi tikai šajā kategorijā
	 */
	public @Nullable Integer type;

	public Get()
	{
		this._T = 450;
		this._CL = "Invitations__Get";
	}

    @Override
    public void setOnSuccessListener(OnSuccessListener<Invitations> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

	@Override
	public void _re(JSONObject obj) throws Exception
	{
		this.re = new Invitations(obj);
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject obj = super.toJSON();
		obj.put("_t", this._T);
		obj.put("count", this.count);
		// offset, pg, stats and type are nullable, and each null one is left out of the request
		// because put removes the key.
		obj.put("offset", this.offset);
		obj.put("pg", this.pg);
		obj.put("stats", this.stats);
		obj.put("type", this.type);
		return obj;
	}

    /** @see #stats */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Stats
    {
    }

	/**
	 * A string constant declared for the stats field; the Stats annotation above has no elements
	 * and SOURCE retention.
	 */
	public final static String STATS_FPAGE_INVITATIONS_OPEN = "fpage_invitations_open";

}
