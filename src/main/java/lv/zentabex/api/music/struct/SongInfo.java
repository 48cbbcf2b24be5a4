package lv.zentabex.api.music.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @apiNote This class used for cast API JSON response. For internal json object {@link JSONObject} "_t" variable used for cast. Json without "_t" will be any type.
 */
public class SongInfo extends ApiStruct {



	public String artist;

	public String author;

	public String composer;

	public String lyrics;

	public String title;

	/**
	 * Only init reads this. The two-argument constructor sets it before init runs, which turns off
	 * the "_t" check for that parse.
	 */
	public boolean noCheck = false;


	/**
	 * Construct new empty {@link SongInfo} object
	 */
	public SongInfo(){
		// 3326 is the code that cast and init compare with "_t". The constructors and cast must
		// agree on it.
		this._T = 3326;
		this._CL = "Music__SongInfo";
	}

	/**
	 * Construct {@link SongInfo} object from {@link JSONObject}
	 *
	 * @param jsonObject {@link JSONObject} to cast from. If jsonObject contains "_t" code, code must be same with {@link SongInfo} type code
	 * @param noCheck true if you want to disable code checking. Needs for cast another structure
	 * @throws Exception {@link Exception} when parsing from {@link JSONObject}
	 * @see #SongInfo(JSONObject)
	 */
	public SongInfo(JSONObject jsonObject, boolean noCheck) throws Exception {
		this._T = 3326;
		this._CL = "Music__SongInfo";
		this.noCheck = noCheck;
		init(jsonObject);
	}

	/**
	 * Construct {@link SongInfo} object from {@link JSONObject}
	 *
	 * @param jsonObject {@link JSONObject} to cast from. If jsonObject contains "_t" code, code must be same with {@link SongInfo} type code
	 * @throws Exception {@link Exception} when parsing from {@link JSONObject}
	 * @see #SongInfo(JSONObject, boolean)
	 */
	public SongInfo(JSONObject jsonObject) throws Exception {
		this._T = 3326;
		this._CL = "Music__SongInfo";
		init(jsonObject);
	}

	/**
	 * Cast {@link JSONObject} to {@link SongInfo}.
	 *
	 * @param jsonObject {@link JSONObject} to cast from. It must contain "_t" code same with {@link SongInfo} type code
	 * @throws Exception {@link Exception} when parsing from {@link JSONObject}
	 * @return new instance of {@link SongInfo} or null if jsonObject is null, has no "_t" code or type code does not match
	 */
	public static SongInfo cast(JSONObject jsonObject) throws Exception {
		// Unlike the constructors, cast needs "_t" to be present. Without it the result is null,
		// not an empty object.
		if(jsonObject != null && jsonObject.has("_t") && jsonObject.optInt("_t") == 3326){
			return new SongInfo(jsonObject);
		}else
			return null;
	}

	public void init(@SuppressWarnings("TypeMayBeWeakened") JSONObject jsonObject) throws Exception {
		if(jsonObject != null) {

			// Only a present "_t" with a different code throws. A missing "_t", or noCheck set,
			// lets any object through.
			if(!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T){
				throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
			}

			// Absent or null keys leave the field as it was. optString also returns the text of a
			// value that is not a string.
			if(jsonObject.has("artist") && !jsonObject.isNull("artist")){
				this.artist = jsonObject.optString("artist", null);
			}

			if(jsonObject.has("author") && !jsonObject.isNull("author")){
				this.author = jsonObject.optString("author", null);
			}

			if(jsonObject.has("composer") && !jsonObject.isNull("composer")){
				this.composer = jsonObject.optString("composer", null);
			}

			if(jsonObject.has("lyrics") && !jsonObject.isNull("lyrics")){
				this.lyrics = jsonObject.optString("lyrics", null);
			}

			if(jsonObject.has("title") && !jsonObject.isNull("title")){
				this.title = jsonObject.optString("title", null);
			}

		}
	}

	/**
	 * Cast {@link SongInfo} object to {@link JSONObject}.
	 *
	 * @throws JSONException
	 * @return {@link JSONObject} instance
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();

		// This comes after super.toJSON, so this code wins over any "_t" the base object wrote.
		jsonObject.put("_t", this._T);

		// Null fields are dropped from the output, since put removes a key whose value is null.
		jsonObject.put("artist", this.artist);


		jsonObject.put("author", this.author);


		jsonObject.put("composer", this.composer);


		jsonObject.put("lyrics", this.lyrics);


		jsonObject.put("title", this.title);


		return jsonObject;
	}

}
