package lv.zentabex.api.music.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserMusic;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @apiNote This class used for cast API JSON response. For internal json object {@link JSONObject} "_t" variable used for cast. Json without "_t" will be any type.
 */
public class Song extends ApiStruct {



	public Album album;

	public UserMusic artist;

	public Integer duration;

	public Integer id;

	public Boolean isFav;

	public Boolean isLiked;

	public String source;

	public String title;

	/**
	 * Only init reads this. The two-argument constructor sets it before calling init, so that
	 * parse skips the "_t" check.
	 */
	public boolean noCheck = false;


	/**
	 * Construct new empty {@link Song} object
	 */
	public Song(){
		// 3203 is the code that cast and init compare with "_t". All three constructors and cast
		// must keep the same value.
		this._T = 3203;
		this._CL = "Music__Song";
	}

	/**
	 * Construct {@link Song} object from {@link JSONObject}
	 *
	 * @param jsonObject {@link JSONObject} to cast from. If jsonObject contains "_t" code, code must be same with {@link Song} type code
	 * @param noCheck true if you want to disable code checking. Needs for cast another structure
	 * @throws Exception {@link Exception} when parsing from {@link JSONObject}
	 * @see #Song(JSONObject)
	 */
	public Song(JSONObject jsonObject, boolean noCheck) throws Exception {
		this._T = 3203;
		this._CL = "Music__Song";
		this.noCheck = noCheck;
		init(jsonObject);
	}

	/**
	 * Construct {@link Song} object from {@link JSONObject}
	 *
	 * @param jsonObject {@link JSONObject} to cast from. If jsonObject contains "_t" code, code must be same with {@link Song} type code
	 * @throws Exception {@link Exception} when parsing from {@link JSONObject}
	 * @see #Song(JSONObject, boolean)
	 */
	public Song(JSONObject jsonObject) throws Exception {
		this._T = 3203;
		this._CL = "Music__Song";
		init(jsonObject);
	}

	/**
	 * Cast {@link JSONObject} to {@link Song}.
	 *
	 * @param jsonObject {@link JSONObject} to cast from. It must contain "_t" code same with {@link Song} type code
	 * @throws Exception {@link Exception} when parsing from {@link JSONObject}
	 * @return new instance of {@link Song} or null if jsonObject is null, has no "_t" code or type code does not match
	 */
	public static Song cast(JSONObject jsonObject) throws Exception {
		if(jsonObject != null && jsonObject.has("_t") && jsonObject.optInt("_t") == 3203){
			return new Song(jsonObject);
		}else
			return null;
	}

	public void init(@SuppressWarnings("TypeMayBeWeakened") JSONObject jsonObject) throws Exception {
		if(jsonObject != null) {

			// A missing "_t" passes. Only a present, different code throws. With noCheck the type
			// is not checked at all.
			if(!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T){
				throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
			}

			if(jsonObject.has("album") && !jsonObject.isNull("album")){
				this.album = new Album(jsonObject.optJSONObject("album"));
			}


			if(jsonObject.has("artist") && !jsonObject.isNull("artist")){
				this.artist = new UserMusic(jsonObject.optJSONObject("artist"));
			}


			// optInt gives 0 when the key is missing, JSON null or not a number. So duration and
			// id are never null after init on a non-null object.
			this.duration = jsonObject.optInt("duration");


			this.id = jsonObject.optInt("id");


			// A missing or JSON null key leaves the field null. Any other value that is not a
			// boolean reads as false.
			this.isFav = jsonObject.isNull("isFav") ? null : Boolean.valueOf(jsonObject.optBoolean("isFav"));


			this.isLiked = jsonObject.isNull("isLiked") ? null : Boolean.valueOf(jsonObject.optBoolean("isLiked"));


			// An absent or null key keeps the current value rather than clearing it.
			if(jsonObject.has("source") && !jsonObject.isNull("source")){
				this.source = jsonObject.optString("source", null);
			}

			if(jsonObject.has("title") && !jsonObject.isNull("title")){
				this.title = jsonObject.optString("title", null);
			}

		}
	}

	/**
	 * Cast {@link Song} object to {@link JSONObject}.
	 *
	 * @throws JSONException
	 * @return {@link JSONObject} instance
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();

		// This is written after super.toJSON, so it replaces any "_t" already set. cast needs it
		// to read the output back.
		jsonObject.put("_t", this._T);

		// put with a null value removes the key. So a null album or artist is left out of the
		// output, as are the null fields below.
		if(this.album == null)
			jsonObject.put("album", this.album);
		else
			jsonObject.put("album", this.album.toJSON());


		if(this.artist == null)
			jsonObject.put("artist", this.artist);
		else
			jsonObject.put("artist", this.artist.toJSON());


		jsonObject.put("duration", this.duration);


		jsonObject.put("id", this.id);


		jsonObject.put("isFav", this.isFav);


		jsonObject.put("isLiked", this.isLiked);


		jsonObject.put("source", this.source);


		jsonObject.put("title", this.title);


		return jsonObject;
	}

}
