/*
 * Builds the request that cancels a recommendation for a movie. toJSON writes movieId and the "_t"
 * type code on top of super.toJSON(), and _re turns the reply into a Status.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cancel recommendation
 * <p>
 * Cancel recommendation
 *
 */
public class CancelRecommend extends ApiMethod<Status> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            this.re = new Status(jso);
        }

		public CancelRecommend() {
				// _T feeds the "_t" key in toJSON. _CL is this class's fixed label string,
				// assigned once here.
				this._T = 555;
				this._CL = "Kino__CancelRecommend";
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
				// With movieId null the key is removed, so only "_t" and the inherited fields are
				// sent.
				jso.put("movieId", this.movieId);

				return jso;
		}

}
