/*
 * Request with no parameters of its own: toJSON only adds the type code to the base object, and
 * _re parses the reply into GetMyVotesRe, whose items list holds one VoteItem per entry. The
 * success listener stored here is typed to that reply.
 */
package lv.zentabex.api.d.gadapersoniba2015;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gadapersoniba2015.struct.GetMyVotesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyVotes extends ApiMethod<GetMyVotesRe> {

	public GetMyVotes() {
		_T = 1095;
		_CL = "D\\Gadapersoniba2015__GetMyVotes";
	}

	@Override
	public void _re(JSONObject object) throws Exception {
		re = new GetMyVotesRe(object);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetMyVotesRe> onSuccessListener) {
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		return o;
	}
}
