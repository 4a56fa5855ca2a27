// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

/**
 * The brand's answer to a review; the fields are named as the review JSON names them.
 */
public class ClientResponse {
    public final String Date;
    public final String Department;
    public final String Name;
    public final String Response;
    public final String ResponseSource;
    public final String ResponseType;
    public final String SourceClientName;

    public ClientResponse(String date, String department, String name, String response) {
        Date = date;
        Department = department;
        Name = name;
        Response = response;
        ResponseSource = null;
        ResponseType = null;
        SourceClientName = null;
    }
}
