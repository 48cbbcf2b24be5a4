/*
 * Maps a counters record, type code 4069, between a JSON object and typed fields. init checks the
 * _t tag unless noCheck is set, then reads six integer fields with optInt, seven booleans that
 * stay null when their key is absent or null, and one optional string. toJSON writes all fourteen
 * back under the same keys.
 */
package lv.zentabex.api.d.liesmins.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct
{
	public Integer badgeNew;
	public Boolean closed;
	public Integer closedTime;
	public Integer emo;
	public Boolean emoVisible;
	public Integer inboxCount;
	public Boolean isPaid;
	public Boolean isPopular;
	public String megaAudience;
	public Integer megaCounter;
	public Boolean megaPaid;
	public Boolean megaSending;
	public Integer outboxCount;
	public Boolean unsubscribed;

	public boolean noCheck = false;

	public Counters()
	{
		_T = 4069;
		_CL = "D\\Liesmins__Counters";
	}

	public Counters(JSONObject data, boolean no_check) throws Exception
	{
		_T = 4069;
		_CL = "D\\Liesmins__Counters";
		// Assigned ahead of init so that the type check there can be skipped.
		noCheck = no_check;
		init(data);
	}

	public Counters(JSONObject data) throws Exception
	{
		_T = 4069;
		_CL = "D\\Liesmins__Counters";
		init(data);
	}

	/**
	 * Returns null for a null object, a missing _t or any other code such as 4068, where the
	 * constructor would throw instead.
	 */
	public static Counters cast(JSONObject object) throws Exception
	{
		if (object == null || !object.has("_t"))
			return null;

		if (object.optInt("_t") != 4069)
			return null;

		return new Counters(object);
	}

	public void init(JSONObject data) throws Exception
	{
		if (data == null)
			return;

		if (!noCheck)
		{
			if (data.has("_t") && data.optInt("_t") != _T)
				throw new Exception("Undefined type " + _T
						+ "; Check your API SDK version!!!");
		}

		// optInt turns a missing or non-numeric value into 0 and a numeric string such as "3" into
		// 3.
		badgeNew = data.optInt("badgeNew");
		closed = (data.isNull("closed") ? null : data
				.optBoolean("closed"));
		closedTime = data.optInt("closedTime");
		emo = data.optInt("emo");
		emoVisible = (data.isNull("emoVisible") ? null : data
				.optBoolean("emoVisible"));
		inboxCount = data.optInt("inboxCount");
		isPaid = (data.isNull("isPaid") ? null : data
				.optBoolean("isPaid"));
		isPopular = (data.isNull("isPopular") ? null : data
				.optBoolean("isPopular"));

		// If the key is absent or null, megaAudience keeps whatever value it already had.
		if (!(!data.has("megaAudience") || data.isNull("megaAudience")))
		{
			megaAudience = data.optString("megaAudience", null);
		}

		megaCounter = data.optInt("megaCounter");
		megaPaid = (data.isNull("megaPaid") ? null : data
				.optBoolean("megaPaid"));
		megaSending = (data.isNull("megaSending") ? null : data
				.optBoolean("megaSending"));
		outboxCount = data.optInt("outboxCount");
		unsubscribed = (data.isNull("unsubscribed") ? null : data
				.optBoolean("unsubscribed"));
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o = super.toJSON();
		// Written after the base fields, so this type code replaces any _t they held; null fields
		// are dropped by put.
		o.put("_t", _T);

		o.put("badgeNew", badgeNew);
		o.put("closed", closed);
		o.put("closedTime", closedTime);
		o.put("emo", emo);
		o.put("emoVisible", emoVisible);
		o.put("inboxCount", inboxCount);
		o.put("isPaid", isPaid);
		o.put("isPopular", isPopular);
		o.put("megaAudience", megaAudience);
		o.put("megaCounter", megaCounter);
		o.put("megaPaid", megaPaid);
		o.put("megaSending", megaSending);
		o.put("outboxCount", outboxCount);
		o.put("unsubscribed", unsubscribed);
		return o;
	}
}
