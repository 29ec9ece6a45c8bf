/*
 * Visitor contract that extends BaseEventVisitor with two kinds of callbacks. The eight
 * parameterless methods carry no data, so they can only signal that a point was reached. Each
 * visit overload takes one concrete event or settings type. Because visit is overloaded, Java
 * picks the overload at compile time from the argument's static type, not its runtime type.
 */
package com.fensatia.sdk.internal;

public interface EventVisitor extends BaseEventVisitor {
    void visitAuth();

    void visitAuthId();

    void visitCategory();

    void visitChallenge();

    void visitId();

    void visitText();

    void visitTimestamp();

    void visitTitle();

    void visit(OfflineAuthAnswerEvent event);

    void visit(CredentialEvent event);

    void visit(CallToActionEvent event);

    void visit(CapturedPointerEvent event);

    void visit(HoveredEvent event);

    void visit(PayloadEvent event);

    void visit(SignupCodeEvent event);

    void visit(ConnectEvent event);

    void visit(ConstraintsEvent event);

    void visit(LoggerEvent event);

    void visit(MaxSizeEvent event);

    void visit(MinSizeEvent event);

    void visit(PushConfigServiceEvent event);

    void visit(PushMessageServiceEvent event);

    void visit(OtpSettings event);

    void visit(ServiceEvent event);

    void visit(OfflineAuthServiceEvent event);
}
