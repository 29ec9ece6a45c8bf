/*
 * Builds the outgoing auth_answer message and handles the reply that carries an auth id.
 * buildAuthAnswer always puts auth_id into a JSON data object. When the expected mode is 0, it
 * also gathers the answer's attributes and factor results and signs them through signPart, while
 * buildStatus makes a separately signed fingerprint result. The data then goes through
 * Messages.buildAnswerDocument and is returned as a two-element frame Vector. parseAuthId sends a
 * reply document to either the success callback or the error callback.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class AuthAnswerBuilder extends MessageHandler {

    private static final MessageId TAG = new MessageId(StringLookup.lookup(1999));

    /**
     * Any exception thrown inside is rethrown wrapped in a RuntimeException, including JSON
     * errors, a bad template and signing failures from signPart. The caller therefore gets frames
     * for a complete answer or nothing at all.
     */
    public static Vector buildAuthAnswer(MessageId id, AuthAnswer answer, AnswerOptions expectedFactors) {
        try {
            JSONObject data = new JSONObject();
            data.put("auth_id", answer.authId);

            // Mode 0 is the only case that adds signed_data and multifactor_context; any other
            // mode sends auth_id alone.
            if (expectedFactors.mode == 0) {
                JSONArray responseArray = new JSONArray();
                // Text fields keep their array order in text_fields. A null textFields array
                // throws here and comes out as the wrapped RuntimeException.
                for (int i = 0; i < answer.textFields.length; ++i) {
                    responseArray.put(answer.textFields[i]);
                }

                JSONObject attributes = new JSONObject();
                // The pin is added only when it is present and non-empty. Like every encoded value
                // here, its encoded form has each '.' removed.
                if (answer.pin != null && answer.pin.length != 0) {
                    attributes.put("pin", StringUtil.replace(Base64Encoder.encode(answer.pin), ".", ""));
                }
                attributes.put("subject_reply", answer.subjectReply);
                attributes.put("text_fields", responseArray);

                JSONObject multifactors = new JSONObject();

                // The certificate list goes into multifactor_context only when the fingerprint has
                // a signer, but the fingerprint status below is built whenever a fingerprint
                // exists.
                if (answer.fingerprint != null) {
                    SigningService signer = answer.fingerprint.signer;
                    if (signer != null) {
                        JSONObject authFields = new JSONObject();

                        String[] certificates = signer.getCertificates();
                        JSONArray certificateArray = new JSONArray();
                        for (int i = 0; i < certificates.length; ++i) {
                            certificateArray.put(certificates[i]);
                        }
                        authFields.put("certificates", certificateArray);

                        JSONObject innerMultifactors = new JSONObject();
                        innerMultifactors.put("android_fingerprint", authFields);
                        // multifactor_context is a single key on data. If an app PIN with an
                        // encrypted PIN is also present, its put further down replaces this
                        // fingerprint context.
                        data.put("multifactor_context", innerMultifactors);
                    }

                    // If the signer is null and the fingerprint is not cancelled, the
                    // NullPointerException from signPart is caught in buildStatus and reported as
                    // failure code 1.
                    JSONObject multifactor = buildStatus(answer.keyId, answer.authId, answer.fingerprint);
                    multifactors.put("android_fingerprint", multifactor);
                }

                if (answer.appMultifactor != null) {
                    JSONObject multifactor = new JSONObject();
                    // putOpt leaves response out when it is null, whereas result is always
                    // written.
                    multifactor.putOpt("response", answer.appMultifactor.response);
                    multifactor.put("result", answer.appMultifactor.result);
                    multifactors.put("app_multifactor", multifactor);
                }

                if (answer.appPin != null) {
                    if (answer.appPin.encryptedPin != null) {
                        JSONObject authFields = new JSONObject();
                        authFields.put("encrypted_app_pin", answer.appPin.encryptedPin);

                        JSONObject innerMultifactors = new JSONObject();
                        innerMultifactors.put("app_pin", authFields);
                        data.put("multifactor_context", innerMultifactors);
                    }

                    AuthAnswer.AppPin status = answer.appPin;
                    JSONObject multifactor = new JSONObject();
                    // Cancelled maps to failure code 2 with a message, and anything else maps to
                    // success code 0. Unlike the fingerprint, the app PIN result carries no
                    // signature.
                    if (status.cancelled) {
                        multifactor.put("result", "failure");
                        multifactor.put("code", 2);
                        multifactor.put("message", "Cancelled");
                    } else {
                        multifactor.put("result", "success");
                        multifactor.put("code", 0);
                    }
                    multifactor.put("transakt_popup_suppressed", status.popupSuppressed);
                    multifactors.put("app_pin", multifactor);
                }

                // The multifactor object is attached only when at least one of the three factors
                // was present, so an answer with no factors has no empty multifactor key.
                if (answer.appMultifactor != null || answer.fingerprint != null || answer.appPin != null) {
                    attributes.put("multifactor", multifactors);
                }

                JSONObject signedData = new JSONObject();
                signedData.put("auth_attributes", attributes);

                // The template must parse as JSON and hold a jwt_header object and a data entry;
                // if either is missing, a JSONException is thrown and then wrapped.
                JSONObject sig = new JSONObject(answer.signingTemplate);
                JSONObject jwtHeader = sig.getJSONObject("jwt_header");
                // kid is set after parsing, so the encoded header always names answer.keyId
                // whatever the template held.
                jwtHeader.put("kid", answer.keyId);
                String sigHeader = StringUtil.replace(Base64Encoder.encode(jwtHeader.toString().getBytes()), ".", "");

                JSONObject authAnswer = new JSONObject();
                // The payload pairs the template's data with the answer: {data: <template data>,
                // answer: {auth_attributes: {...}}}.
                authAnswer.put("data", sig.get("data"));
                authAnswer.put("answer", signedData);
                String sigData = StringUtil.replace(Base64Encoder.encode(authAnswer.toString().getBytes()), ".", "");

                // signed_data has the form header.payload.signature and is signed by
                // answer.signer, which is separate from the fingerprint's signer.
                data.put("signed_data", signPart(sigHeader, sigData, answer.signer));
            }

            JSONObject document = Messages.buildAnswerDocument("auth_answer", id.toString(), "auth_answer", data, expectedFactors);
            Vector frames = new Vector();
            // The frame Vector holds the fixed number 16384 first and the serialized document
            // second.
            frames.addElement(Integer.valueOf(16384));
            frames.addElement(document.toString());
            return frames;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Messages.isSuccess decides the branch. On success, the reply's name field picks the nested
     * object that holds auth_id, so {"name":"n","n":{"auth_id":"a1"}} gives authId "a1". Otherwise
     * the failure is handled first and onError is then called without detail. Malformed JSON
     * becomes a RuntimeException, and no callback runs.
     */
    public static void parseAuthId(AuthIdCallback id, String document) {
        try {
            if (Messages.isSuccess(document)) {
                JSONObject json = new JSONObject(document);
                JSONObject authIdObject = json.getJSONObject(json.getString("name"));
                AuthIdResult aid = new AuthIdResult();
                aid.authId = authIdObject.getString("auth_id");
                id.onAuthId(aid);
            } else {
                MessageHandler.handleFailure(document);
                id.onError();
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Signs the bytes of header + "." + data and appends the encoded signature with its dots
     * removed. Because every segment is stripped of dots, the two joining dots are the only
     * separators in the result. Signer exceptions propagate to the caller.
     */
    private static String signPart(String sigHeader, String sigData, SigningService signer) throws Exception {
        String signature = StringUtil.replace(Base64Encoder.encode(signer.sign((sigHeader + "." + sigData).getBytes())), ".", "");
        return sigHeader + "." + sigData + "." + signature;
    }

    /**
     * The header always says RS256 and uses the certificate argument as kid; the only caller
     * passes answer.keyId. The payload binds auth_id to the classifier. A cancelled fingerprint
     * gives failure code 2 without signing. Otherwise a successful signature gives code 0 plus
     * signed_data, and any signing exception gives failure code 1 with the exception's message.
     */
    private static JSONObject buildStatus(String certificate, String authId, AuthAnswer.Fingerprint status) throws JSONException {
        JSONObject jwtHeader = new JSONObject();
        jwtHeader.put("alg", "RS256");
        jwtHeader.put("kid", certificate);
        String header = StringUtil.replace(Base64Encoder.encode(jwtHeader.toString().getBytes()), ".", "");

        JSONObject authFields = new JSONObject();
        authFields.put("auth_id", authId);
        authFields.put("classifier", status.classifier);
        String data = StringUtil.replace(Base64Encoder.encode(authFields.toString().getBytes()), ".", "");

        JSONObject multifactor = new JSONObject();
        // transakt_popup_suppressed is written in every outcome.
        multifactor.put("transakt_popup_suppressed", status.popupSuppressed);
        if (status.cancelled) {
            multifactor.put("result", "failure");
            multifactor.put("code", 2);
            multifactor.put("message", "Cancelled");
        } else {
            try {
                multifactor.put("signed_data", signPart(header, data, status.signer));
                multifactor.put("result", "success");
                multifactor.put("code", 0);
            } catch (Exception e) {
                multifactor.put("result", "failure");
                multifactor.put("code", 1);
                multifactor.put("message", e.getMessage());
            }
        }
        return multifactor;
    }
}
