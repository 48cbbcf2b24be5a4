/*
 * Builds the request that fetches one movie. The caller may give id, seoUrl or both; toJSON writes
 * them beside the "_t" type code. _re parses the reply into a Movie.
 */
package lv.zentabex.api.kino;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kino.struct.Movie;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Movie
 * <p>
 * Get movie info
 *
 */
public class GetMovie extends ApiMethod<Movie> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            // The Movie constructor receives the reply object unchanged and reads the fields
            // itself.
            this.re = new Movie(jso);
        }

		public GetMovie() {
				// _T supplies the "_t" value sent with this request. _CL is this class's fixed
				// label string.
				this._T = 433;
				this._CL = "Kino__GetMovie";
		}


		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Callbacks                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		@Override
		public void setOnSuccessListener(OnSuccessListener<Movie> lmethod) {
				this.successListener = lmethod;
		}

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Variables                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		@Nullable public Integer id; //Movie ID
				
		@Nullable public String seoUrl; //SEO-URL

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */


		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T); //Always send type
				// Both keys are optional, and put removes one whose value is null. Setting only
				// seoUrl therefore sends "seoUrl" and "_t" but no "id".
				jso.put("id", this.id);
				jso.put("seoUrl", this.seoUrl);

				return jso;
		}

}
