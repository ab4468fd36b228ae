package billing;

import java.util.ArrayList;

public class PurchaseFlowTask implements Runnable {

    public final PurchaseFlow flow;

    public PurchaseFlowTask(PurchaseFlow flow) {
        this.flow = flow;
    }

    @Override
    public void run() {
        flow.manager.listener.onPurchase((String) ((ArrayList) flow.purchase.a()).get(0));
        new app.analytics.PurchaseLogger((String) ((ArrayList) flow.purchase.a()).get(0)).run();
    }
}
