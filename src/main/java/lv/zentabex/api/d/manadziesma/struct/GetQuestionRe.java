/*
 * Holds one question as received: its text, optional audio and image strings, id, time left, type
 * and a map of answer options, each decoded into an AnswerItem. Each constructor creates the empty
 * answers map before init fills it. toJSON always writes answers back as an object keyed by the
 * map's integer keys, whatever shape they arrived in.
 */
package lv.zentabex.api.d.manadziesma.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetQuestionRe extends ApiStruct 
{
	 
	public Map<Integer, AnswerItem> answers;
	 
	public String audio;
	 
	public Integer id;
	 
	public String image;
	 
	public String question;
	 
	public Integer time_left;
	 
	public Integer type;

	public boolean noCheck = false;

    public static GetQuestionRe cast(JSONObject json) throws Exception
    {
		if ( json == null || !json.has("_t")) {
			return null;
		} else if ( json.optInt("_t") != 963 ) {
			return null;
		} else {
			return new GetQuestionRe(json);
		}
    }

    public void init(JSONObject json) throws Exception
    {
        if ( json == null ) return;
        if ( !this.noCheck && json.has("_t") && json.optInt("_t") != _T ) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!"); 

		// A value that is neither an object nor an array is ignored and leaves the map unchanged.
		if ( json.has("answers") && !json.isNull("answers") ) {
			Object data = json.opt( "answers" );
			// answers may come either as an object keyed by index or as an array
			if ( data instanceof JSONObject ) {
				JSONObject obj = (JSONObject) data;
				Iterator<String> keys = obj.keys();
				while ( keys.hasNext() ) {
					String key = keys.next();
					// Keys are parsed as integers, so "2" becomes 2 and a non-numeric key throws
					// NumberFormatException; a value that is not an object makes optJSONObject
					// return null, which yields an AnswerItem with no fields set.
					answers.put( Integer.parseInt(key), new AnswerItem(obj.optJSONObject(key)) );
				}
			} else if ( data instanceof JSONArray ) {
				JSONArray obj = (JSONArray) data;
				for(int i = 0; i < obj.length(); i++) {
					// Array entries are keyed by position, so [a, b] gives keys 0 and 1.
					answers.put( i, new AnswerItem(obj.optJSONObject(i)) );
				}
			}
		}
		if ( json.has("audio") && !json.isNull("audio") )
			this.audio = json.optString("audio", null);
		this.id = json.optInt("id");
		if ( json.has("image") && !json.isNull("image") )
			this.image = json.optString("image", null);
		if ( json.has("question") && !json.isNull("question") )
			this.question = json.optString("question", null);
		// time_left and type read as 0 when absent or non-numeric.
		this.time_left = json.optInt("time_left");
		this.type = json.optInt("type");
    }

	@Override
	public JSONObject toJSON() throws JSONException 
	{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		// HashMap iteration order is not fixed, so output keys may appear in any order; integer
		// keys become strings, with 0 written as "0".
		JSONObject answ = new JSONObject();
		for( Map.Entry<Integer, AnswerItem> item : this.answers.entrySet() ) {
			answ.put( item.getKey().toString(), item.getValue().toJSON() );
		}
		json.put("answers", answ);
		json.put("audio", this.audio);
		json.put("id", this.id);
		json.put("image", this.image);
		json.put("question", this.question);
		json.put("time_left", this.time_left);
		json.put("type", this.type);
		return json;
	}

	public GetQuestionRe()
	{
		this._T = 963;
		this._CL = "D\\Manadziesma__GetQuestionRe";
		// The map must exist before init runs, because init puts into it without creating it; a
		// second init call merges into the same map and overwrites equal keys.
		this.answers = new HashMap();
	}

	public GetQuestionRe(JSONObject json) throws Exception
	{
		this._T = 963;
		this._CL = "D\\Manadziesma__GetQuestionRe";
		this.answers = new HashMap();
		this.init(json);
	}
	public GetQuestionRe(JSONObject json, boolean noCheck) throws Exception
	{
		this._T = 963;
		this._CL = "D\\Manadziesma__GetQuestionRe";
		this.answers = new HashMap();
		this.noCheck = noCheck;
		this.init(json);
	}

}
