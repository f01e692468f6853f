/*
 * Response shape for the zip call: a status flag plus a single data string.
 */
package com.lanmeza.suiteditor;

public class Model_Zip {
    public String data;

    public boolean status;

    public String getData ()
    {
        return data;
    }

    public boolean isStatus ()
    {
        return status;
    }
}
