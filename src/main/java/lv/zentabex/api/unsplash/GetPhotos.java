/*
 * Describes a request of type 2989: toJSON sends its parameters, and _re turns the JSON reply into
 * a Photos object stored in re.
 */
package lv.zentabex.api.unsplash;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.unsplash.struct.Photos;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPhotos extends ApiMethod<Photos> {
	public String category;
	@Nullable
	public Integer height;
	public Integer pg;
	public Boolean random;
	@Nullable
	public Integer width;

	public GetPhotos() {
		_T = 2989;
		_CL = "Unsplash__GetPhotos";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Photos(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Photos> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
		res.put("_t", _T);
		res.put("category", category);
		// height and width are nullable, and put removes null keys, so an unset size is left out
		// of the request.
		res.put("height", height);
		res.put("pg", pg);
		res.put("random", random);
		res.put("width", width);
		return res;
	}
}
