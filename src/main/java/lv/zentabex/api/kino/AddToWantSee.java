/*
 * Builds the request that marks a movie as "want see". Its single parameter, movieId, is written
 * by toJSON beside the "_t" type code, and _re wraps the reply in a Status.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mark as "want see"
 * <p>
 * Mark as "want see"
 *
 */
public class AddToWantSee extends ApiMethod<Status> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            this.re = new Status(jso);
        }

		public AddToWantSee() {
				// _T is what toJSON sends as "_t". _CL holds the class's fixed label string; both
				// are fixed at construction.
				this._T = 557;
				this._CL = "Kino__AddToWantSee";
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
				// Leaving movieId null drops the key, because put with null deletes it.
				jso.put("movieId", this.movieId);

				return jso;
		}

}
