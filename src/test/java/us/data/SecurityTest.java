/*
 * Checks Security.verifyPurchase against a freshly generated 1024-bit RSA pair. The signed JSON
 * verifies, while altered data and an empty signature do not. Key text that won't become an X.509
 * key throws IOException.
 */
package us.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

/**
 * Robolectric supplies the android.util.Base64 and TextUtils that Security calls.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    @Test
    public void onlyTheSignedDataVerifies() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        String data = "{\"productId\":\"hints_20\",\"purchaseState\":0}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(data.getBytes());
        String signature = Base64.getEncoder().encodeToString(signer.sign());
        String publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());

        assertTrue(Security.verifyPurchase(publicKey, data, signature));
        // The replace turns "hints_20" into "hints_200", one byte longer, so the old signature no
        // longer matches.
        assertFalse(Security.verifyPurchase(publicKey, data.replace("20", "200"), signature));
        // An empty signature returns false at the early check, before any key work.
        assertFalse(Security.verifyPurchase(publicKey, data, ""));
    }

    @Test
    public void anUndecodableKeyThrows() {
        assertThrows(IOException.class, () -> Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", "{}", "c2ln"));
        // Four Base64 characters decode without error, so this case fails later, when the bytes
        // are parsed as a key.
        assertThrows(IOException.class, () -> Security.verifyPurchase("c2ln", "{}", "c2ln"));
    }
}
