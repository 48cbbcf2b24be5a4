/*
 * Holds one spam link's data: init fills hash, spammerCount, timeAdded and url from a JSON object
 * after checking _t against 617, and toJSON writes them back. cast builds an item only for objects
 * tagged 617, and noCheck, set before init, skips the type check.
 */
package lv.zentabex.api.insp.spamlinks.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Spam linka dati
 * 
 */
public class LinkItem extends ApiStruct
{

	/**
	 * JS hash
	 */
	public String hash;
	/**
	 * Cik lietotāji sūtījuši šo linku
	 */
	public Integer spammerCount;
	/**
	 * Laiks, kad pirmo reizi namanīts
	 */
	public String timeAdded;
	/**
	 * Linka adrese
	 */
	public String url;

	public LinkItem()
	{
		this._T = 617;
		this._CL = "Insp\\Spamlinks__LinkItem";
	}

	public boolean noCheck = false;

	public LinkItem(JSONObject obj, boolean noCheck) throws Exception
	{
		this._T = 617;
		this._CL = "Insp\\Spamlinks__LinkItem";
		// Assigned before init runs, since init reads noCheck when it checks _t.
		this.noCheck = noCheck;
		init(obj);
	}

	public LinkItem(JSONObject obj) throws Exception
	{
		this._T = 617;
		this._CL = "Insp\\Spamlinks__LinkItem";
		init(obj);
	}

	/**
	 * Returns null unless _t is present and equals 617; because the code already matches, the
	 * check inside init then passes.
	 */
	public static LinkItem cast(JSONObject obj) throws Exception
	{
		if (obj != null && obj.has("_t"))
		{
			if (obj.optInt("_t") == 617)
			{
				return new LinkItem(obj);
			}
			return null;
		}
		return null;
	}

	public void init(JSONObject obj) throws Exception
	{
		if (obj == null) return;
		// A missing _t is accepted; only a present, different code throws, and the message names
		// the expected code.
		if (!this.noCheck && obj.has("_t"))
		{
			if (obj.optInt("_t") != this._T)
			{
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		// Missing or JSON-null strings stay null instead of becoming the text "null".
		if (!obj.has("hash") || obj.isNull("hash"))
		{
		}
		else
		{
			this.hash = obj.optString("hash", null);
		}
		// optInt gives 0 when spammerCount is missing, so an absent count reads as 0, not null.
		this.spammerCount = obj.optInt("spammerCount");
		if (!obj.has("timeAdded") || obj.isNull("timeAdded"))
		{
		}
		else
		{
			this.timeAdded = obj.optString("timeAdded", null);
		}
		if (!obj.has("url") || obj.isNull("url"))
		{
		}
		else
		{
			this.url = obj.optString("url", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject obj = super.toJSON();
		obj.put("_t", this._T);
		obj.put("hash", this.hash);
		obj.put("spammerCount", this.spammerCount);
		obj.put("timeAdded", this.timeAdded);
		// Null fields are omitted from the output, since put with null removes the key.
		obj.put("url", this.url);
		return obj;
	}

}
