/*
 * Builds the request that marks a movie as seen. The only parameter is movieId, which toJSON
 * writes next to the "_t" type code on top of super.toJSON(). _re wraps the reply in a Status.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mark as seen
 * <p>
 * Mark as seen
 *
 */
public class AddToSeen extends ApiMethod<Status> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            this.re = new Status(jso);
        }

		public AddToSeen() {
				// _T is the value toJSON sends as "_t". _CL is this class's fixed label string,
				// set once per instance.
				this._T = 556;
				this._CL = "Kino__AddToSeen";
		}


		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Callbacks                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		@Override
		public void setOnSuccessListener(OnSuccessListener<Status> lmethod) {
				this.successListener = lmethod;
		}

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Variables                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		public Integer movieId;

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */


		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T); //Always send type
				// A null movieId removes the key, so the request then carries only "_t" and
				// whatever super.toJSON() produced.
				jso.put("movieId", this.movieId);

				return jso;
		}

}
