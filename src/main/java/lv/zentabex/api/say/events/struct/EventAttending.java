/*
 * Converts a JSON object tagged with type code 2738 to and from an event, an item and an interest
 * flag. Parsing runs Base's init, then sets _T and _CL, then this class's init, which throws on a
 * differing "_t" unless noCheck is set.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.event.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class EventAttending extends Base
{
	public lv.zentabex.api.events.struct.Event event;
	public Boolean isInterested;
	public Item item;
	
	public boolean noCheck = false;
	public EventAttending(JSONObject values, boolean noCheck) throws Exception
	{
		// This sets the noCheck field declared in Base, which this class's own field hides, and
		// super.init runs Base's version of init rather than the override below.
		super.noCheck = true;
		super.init(values);
		this._T = 2738;
		this._CL = "Say\\Events__EventAttending";
		this.noCheck = noCheck;
		init(values);
	}

	public EventAttending() {
		super();
		this._T = 2738;
		this._CL = "Say\\Events__EventAttending";
	}

	public EventAttending(JSONObject values) throws Exception
	{
		super.noCheck = true;
		super.init(values);
		this._T = 2738;
		this._CL = "Say\\Events__EventAttending";
		init(values);
	}

	public static EventAttending cast(JSONObject values) throws Exception
	{

		if (values == null || !values.has("_t"))
			return null;
		if (values.optInt("_t") != 2738)
			return null;
		return new EventAttending(values);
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
			
			if (values.has("event") && !values.isNull("event"))
				this.event = new lv.zentabex.api.events.struct.Event(values.optJSONObject("event"));

			// org.json isNull is true for a missing key and for JSON null, and either leaves
			// isInterested null; other values go through optBoolean, which gives false for text
			// such as "yes".
			this.isInterested = values.isNull("isInterested") ? null : values.optBoolean("isInterested");

			if (values.has("item") && !values.isNull("item"))
				this.item = new Item(values.optJSONObject("item"));

		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject ret = super.toJSON();
		ret.put("_t", this._T);

		// put with a null value removes the key, so a null event, isInterested or item is left out
		// of the output rather than written as JSON null.
		if (this.event == null)
			ret.put("event", this.event);
		else
			ret.put("event", this.event.toJSON());

		ret.put("isInterested", this.isInterested);

		if (this.item == null)
			ret.put("item", this.item);
		else
			ret.put("item", this.item.toJSON());

		return ret;
	}
}
