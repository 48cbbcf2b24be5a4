/*
 * Converts between a JSON object tagged "_t" 2489 and one quiz entry. The entry holds counts, an
 * id, an open flag, and date and title strings kept as the text that was sent. The static cast
 * method and the constructors lead into init, which copies each key into its field. toJSON writes
 * the tag and the same keys back.
 */
package lv.zentabex.api.d.latvijasraksti.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizIntro extends ApiStruct {

	/* コンストラクタ */

	public QuizIntro() {
		super();
		this._T = 2489;
		this._CL = "D\\Latvijasraksti__QuizIntro";
	}

	/**
	 * The two-argument form sets noCheck first, so init can skip the "_t" check for data with
	 * another tag.
	 */
	public QuizIntro(JSONObject json, boolean nocheck) throws Exception {
		super();
		this._T = 2489;
		this._CL = "D\\Latvijasraksti__QuizIntro";
		this.noCheck = nocheck;
		init(json);
	}

	public QuizIntro(JSONObject json) throws Exception {
		super();
		this._T = 2489;
		this._CL = "D\\Latvijasraksti__QuizIntro";
		init(json);
	}

	public static QuizIntro cast(JSONObject json) throws Exception{
		QuizIntro obj = null;
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2489){
				return null;
			}
			obj = new QuizIntro(json);
		}
		return obj;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		// json[_t]との一致 //

		if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// answered, id and result come out as 0 when missing, JSON null or not numeric, so a 0
		// here cannot tell absent from zero.
		this.answered = json.optInt("answered");
		if(json.has("date") && !json.isNull("date")) {
			// The string fields are set only when present and not JSON null; no date parsing is
			// done, the text is stored as given.
			this.date = json.optString("date", null);
		}
		this.id = json.optInt("id");
		// open is null when the key is missing or JSON null, so null means "not sent" rather than
		// closed.
		this.open = json.isNull("open") ? null : json.optBoolean("open");
		if(json.has("openDate") && !json.isNull("openDate")) {
			this.openDate = json.optString("openDate", null);
		}
		this.result = json.optInt("result");
		if(json.has("title") && !json.isNull("title")) {
			this.title = json.optString("title", null);
		}

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// json[_t]を追加 //

		json.put("_t", _T);

		json.put("answered", answered);
		// Null values remove their key, so unset date, openDate, open or title are left out of the
		// output.
		json.put("date", date);
		json.put("id", id);
		json.put("open", open);
		json.put("openDate", openDate);
		json.put("result", result);
		json.put("title", title);

		return json;
	}

	/* メンバ変数 */

	public boolean noCheck = false;

	public Integer answered;

	public String date;

	public Integer id;

	public Boolean open;

	public String openDate;

	public Integer result;

	public String title;

}
