/*
 * Builds the request for the movies in one selection. The caller sets count, pg and selectionId,
 * and toJSON writes all three beside the "_t" type code. _re parses the reply into a Movies
 * object.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kino.struct.Movies;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Selection movies
 * <p>
 * Selection movies
 *
 */
public class GetSelectionMovies extends ApiMethod<Movies> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            // The Movies constructor receives the reply object unchanged and handles its keys.
            this.re = new Movies(jso);
        }

		public GetSelectionMovies() {
				// _T is what toJSON writes as "_t". _CL is this class's fixed label string.
				this._T = 551;
				this._CL = "Kino__GetSelectionMovies";
		}


		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Callbacks                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		@Override
		public void setOnSuccessListener(OnSuccessListener<Movies> lmethod) {
				this.successListener = lmethod;
		}

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Variables                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		public Integer count;
				
		public Integer pg;
				
		public Integer selectionId; //Selection ID

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */


		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T); //Always send type
				// Any of the three fields left null is omitted from the object, because org.json's
				// put removes a key when given null.
				jso.put("count", this.count);
				jso.put("pg", this.pg);
				jso.put("selectionId", this.selectionId);

				return jso;
		}

}
