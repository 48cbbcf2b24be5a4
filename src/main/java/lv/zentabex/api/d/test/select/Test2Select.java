package lv.zentabex.api.d.test.select;

import lv.zentabex.api.ApiSelect;

/**
 * Chooses which Test2 fields a request returns. Every method returns this, so calls can be
 * chained.
 */
public class Test2Select extends ApiSelect {

    /**
     * Returns struct field status
     * @param b true = return field, false = don't return field
     * **/
    public Test2Select status(boolean b){
        // Passing false removes a name added earlier, so the last call for a field decides whether
        // it is returned.
        if(b){
            _fields.add("status");
        }else{
            _fields.remove("status");
        }
        return this;
    }

    /**
     * Returns struct field status
     * return field
     * **/
    public Test2Select status(){
        return status(true);
    }

    /**
     * Returns struct field str
     * @param b true = return field, false = don't return field
     * **/
    public Test2Select str(boolean b){
        if(b){
            _fields.add("str");
        }else{
            _fields.remove("str");
        }
        return this;
    }

    /**
     * Returns struct field str
     * return field
     * **/
    public Test2Select str(){
        return str(true);
    }

    /**
     * Returns struct field uintArray
     * @param b true = return field, false = don't return field
     * **/
    public Test2Select uintArray(boolean b){
        if(b){
            _fields.add("uintArray");
        }else{
            _fields.remove("uintArray");
        }
        return this;
    }

    /**
     * Returns struct field uintArray
     * return field
     * **/
    public Test2Select uintArray(){
        return uintArray(true);
    }

    /**
     * Returns all possible struct fields.
     * **/
    @Override
    public Test2Select all(){
        // Overridden only so the result stays Test2Select and the chain keeps its type.
        super.all();
        return this;
    }

    /**
     * If b == true, then all possible struct fields are returned.
     * **/
    @Override
    public Test2Select all(boolean b) {
        super.all(b);
        return this;
    }

    public Test2Select() {
        // Same value as Test2's 21, which Test2 checks against the "_t" key when parsing.
        _T = 21;
        _CL = "D\\Test__Test2";

        // Struct fields
        structFields.add("status");
        structFields.add("str");
        structFields.add("uintArray");
    }

}
