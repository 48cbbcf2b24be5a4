/*
 * Represents one answer option with its text, correctness flag and id, read from and written to
 * org.json objects under type tag 964. GetQuestionRe builds one of these for each entry of its
 * answers map.
 */
package lv.zentabex.api.d.manadziesma.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerItem extends ApiStruct 
{
	 
	public String answer;
	 
	public Boolean correct;
	 
	public Integer id;

	public boolean noCheck = false;

    public static AnswerItem cast(JSONObject json) throws Exception
    {
		if ( json == null || !json.has("_t")) {
			return null;
		} else if ( json.optInt("_t") != 964 ) {
			return null;
		} else {
			return new AnswerItem(json);
		}
    }

    public void init(JSONObject json) throws Exception
    {
        if ( json == null ) return;
        if ( !this.noCheck && json.has("_t") && json.optInt("_t") != _T ) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!"); 

		// answer is assigned only when a non-null value is present, so a second init call on the
		// same object keeps the previous text otherwise.
		if ( json.has("answer") && !json.isNull("answer") )
			this.answer = json.optString("answer", null);
		// isNull is true for a missing key and for an explicit JSON null, so correct stays null in
		// both cases; a value optBoolean cannot read as a boolean gives false.
		this.correct = json.isNull("correct") ? null : json.optBoolean("correct");
		this.id = json.optInt("id");
    }

	@Override
	public JSONObject toJSON() throws JSONException 
	{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		// In org.json, put with a null value removes the key, so null fields are left out of the
		// output rather than written as JSON null.
		json.put("answer", this.answer);
		json.put("correct", this.correct);
		json.put("id", this.id);
		return json;
	}

	public AnswerItem()
	{
		this._T = 964;
		this._CL = "D\\Manadziesma__AnswerItem";
	}

	public AnswerItem(JSONObject json) throws Exception
	{
		this._T = 964;
		this._CL = "D\\Manadziesma__AnswerItem";
		this.init(json);
	}
	public AnswerItem(JSONObject json, boolean noCheck) throws Exception
	{
		this._T = 964;
		this._CL = "D\\Manadziesma__AnswerItem";
		this.noCheck = noCheck;
		this.init(json);
	}

}
