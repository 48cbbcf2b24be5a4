/*
 * Chooses which of the two fields popular and total are selected, by adding a name to the
 * inherited _fields or removing it. Every method returns this for chaining, and the constructor
 * sets _T and _CL and lists both names in structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class PopularReSelect extends ApiSelect{

public PopularReSelect popular(){
return popular(true);
}
public PopularReSelect total(){
return total(true);
}

public PopularReSelect popular(boolean value){
if (value){_fields.add("popular"); return this;}_fields.remove("popular");return this;
}
public PopularReSelect total(boolean value){
if (value){_fields.add("total"); return this;}_fields.remove("total");return this;
}

@Override
public PopularReSelect all(){
super.all();
return this;
}
@Override
public PopularReSelect all(boolean value){
super.all(value);
return this;
}

public PopularReSelect(){
_T = 613;
_CL = "Opa__PopularRe";

structFields.add("popular");
structFields.add("total");
}
}
