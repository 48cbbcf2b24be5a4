package lv.zentabex.api.news;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Block extends ApiMethod<Status> {



	public Long id;

	public Integer type;

	/**
	 * These are the allowed values for type. Type is kept only in source, so lint can check int
	 * values against these three. Nothing at run time limits type.
	 */
	public static final int TYPE_NONE = 0;
	public static final int TYPE_NOT_FRIEND = 1;
	public static final int TYPE_ALL = 2;

	@Retention(RetentionPolicy.SOURCE)
	@IntDef({TYPE_NONE, TYPE_NOT_FRIEND, TYPE_ALL})
	public @interface Type {
	}

	@Nullable
	public Integer uid;


	/**
	 * Construct new empty {@link Block} object
	 */
	public Block(){
		this._T = 2839;
		this._CL = "News__Block";
	}


	// Builds the response struct from the JSON reply
	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new Status(jsonObject);
	}


	@Override
	public void setOnSuccessListener(@SuppressWarnings("TypeMayBeWeakened") OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}


	/**
	 * Cast {@link Block} object to {@link JSONObject}. It used for requests
	 *
	 * @throws JSONException
	 * @return {@link JSONObject} instance
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();

		// This is set after super.toJSON, so it overrides any "_t" from the base object.
		jsonObject.put("_t", this._T);

		// A null id, type or uid is left out of the request, because put removes a key whose value
		// is null.
		jsonObject.put("id", this.id);


		jsonObject.put("type", this.type);


		jsonObject.put("uid", this.uid);


		return jsonObject;
	}

}
