/*
 * Builds the request that recommends a movie to friends. Its single parameter, movieId, is written
 * by toJSON beside the "_t" type code, and _re wraps the reply in a Status.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recommend movie to friends
 * <p>
 * Recommend movie to friends
 *
 */
public class Recommend extends ApiMethod<Status> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            this.re = new Status(jso);
        }

		public Recommend() {
				// _T becomes "_t" in toJSON. _CL is the class's fixed label string, both fixed at
				// construction.
				this._T = 554;
				this._CL = "Kino__Recommend";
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
				// A null movieId removes the key, leaving only "_t" and the fields from
				// super.toJSON().
				jso.put("movieId", this.movieId);

				return jso;
		}

}
