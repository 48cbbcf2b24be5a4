/*
 * Builds the request that adds a movie to a selection. The caller sets movieId and selectionId,
 * and toJSON writes both next to the "_t" type code. _re turns the reply into a Status.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Add movie to selection
 * <p>
 * Add movie to selection
 *
 */
public class AddToSelection extends ApiMethod<Status> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            this.re = new Status(jso);
        }

		public AddToSelection() {
				// _T supplies the "_t" value sent with this request. _CL is the class's fixed
				// label string.
				this._T = 542;
				this._CL = "Kino__AddToSelection";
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
				
		public Integer selectionId;

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */


		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T); //Always send type
				// org.json's put removes a key when its value is null, so an unset movieId or
				// selectionId is omitted rather than sent as null.
				jso.put("movieId", this.movieId);
				jso.put("selectionId", this.selectionId);

				return jso;
		}

}
