/*
 * Wraps a single group topic in an event with type code 2374, reading it from JSON and writing it
 * back. Base's init runs first with its check off, then this class's init verifies "_t" and builds
 * the Topic only when the key holds a non-null value.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.groups.struct.Topic;

import org.json.JSONException;
import org.json.JSONObject;

public class Groups extends Base
{
	public Topic topic;
	
	public boolean noCheck = false;
	public Groups(JSONObject values, boolean noCheck) throws Exception
	{
		super.noCheck = true;
		super.init(values);
		this._T = 2374;
		this._CL = "Say\\Events__Groups";
		this.noCheck = noCheck;
		init(values);
	}

	public Groups() {
		super();
		this._T = 2374;
		this._CL = "Say\\Events__Groups";
	}

	public Groups(JSONObject values) throws Exception
	{
		super.noCheck = true;
		super.init(values);
		this._T = 2374;
		this._CL = "Say\\Events__Groups";
		init(values);
	}

	public static Groups cast(JSONObject values) throws Exception
	{

		if (values == null || !values.has("_t"))
			return null;
		if (values.optInt("_t") != 2374)
			return null;
		return new Groups(values);
	}

	@Override
	public void init(JSONObject values) throws Exception
	{
		if (values != null)
		{
			if (!noCheck) 
			{
				if (values.has("_t") && values.optInt("_t") != this._T)
					throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
			}
			
			// A missing or JSON-null "topic" leaves the field unchanged, which is null on a fresh
			// object.
			if (values.has("topic") && !values.isNull("topic"))
				this.topic = new Topic(values.optJSONObject("topic"));

		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject ret = super.toJSON();
		ret.put("_t", this._T);

		// A null topic removes the key from the output instead of writing null.
		if (this.topic == null)
			ret.put("topic", this.topic);
		else
			ret.put("topic", this.topic.toJSON());

		return ret;
	}
}
