// Stand-in for the Truecaller SDK, which no registry here serves: sign-in through Truecaller is not
// available, so no profile is ever shared.
package com.truecaller.android.sdk;

public class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String countryCode;
    public String email;
    public String signature;
    public String signatureAlgorithm;

    TrueProfile() {
    }
}
