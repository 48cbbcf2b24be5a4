/*
 * Reads and writes a horoscope record made of two integer date bounds, a date string, a list of
 * HoroscopeDecade entries and a text. JSON enters through the constructors or cast, all of which
 * call init, and toJSON rebuilds the object with the type code from _T.
 */
package lv.zentabex.api.today.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeeklyHoroscope extends ApiStruct
{
	public boolean noCheck = false;

	public WeeklyHoroscope()
	{
		super();
		_T = 3229;
		_CL = "Today__WeeklyHoroscope";
	}

	public WeeklyHoroscope(JSONObject o, boolean noCheck) throws Exception
	{
		super();
		_T = 3229;
		_CL = "Today__WeeklyHoroscope";
		this.noCheck = noCheck;
		init(o);
	}

	public WeeklyHoroscope(JSONObject o) throws Exception
	{
		super();
		_T = 3229;
		_CL = "Today__WeeklyHoroscope";
		init(o);
	}

	public static WeeklyHoroscope cast(JSONObject json) throws Exception
	{
		WeeklyHoroscope c;
		c = null;
		// The result is null unless the object has a "_t" equal to 3229. A match is parsed by the
		// one-argument constructor, with the check on.
		if(json!=null && json.has("_t")) {
			if(json.optInt("_t")!=3229) {
				c = null;
			} else {
				c = new WeeklyHoroscope(json);
			}
		}
		return c;
	}

	public void init(JSONObject o) throws Exception
	{
		if(o == null) return;
		// Unless noCheck is set, a "_t" that differs from _T aborts parsing. A missing "_t" is
		// accepted.
		if(!noCheck && o.has("_t") && o.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		// optInt yields 0 for a missing or non-numeric value, so after init on a non-null object
		// dateFrom and dateTo are never null.
		dateFrom = o.optInt("dateFrom");
		if(o.has("dateString") && !o.isNull("dateString")) dateString = o.optString("dateString", null);
		dateTo = o.optInt("dateTo");
		if(o.has("decades") && !o.isNull("decades")) {
			JSONArray ja = o.optJSONArray("decades");
			for(int i=0; i<ja.length(); i++) {
				HoroscopeDecade v;
				// Each array element goes to HoroscopeDecade's parser, and the result is appended
				// after any entries already in the list.
				v = new HoroscopeDecade(ja.optJSONObject(i));
				decades.add(v);
			}
		}
		if(o.has("text") && !o.isNull("text")) text = o.optString("text", null);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("dateFrom", dateFrom);
		// A null string or text is omitted, because org.json removes a key that is put with null.
		o.put("dateString", dateString);
		o.put("dateTo", dateTo);
		{
			JSONArray a;
			a = new JSONArray();
			for(int i=0;i<decades.size();i++) {
				a.put(decades.get(i).toJSON());
			}
			o.put("decades", a);
		}
		o.put("text", text);
		return o;
	}

	public Integer dateFrom;
	public String dateString;
	public Integer dateTo;
	public List<HoroscopeDecade> decades = new ArrayList<HoroscopeDecade>();
	public String text;
}
