/*
 * Holds an Alipay Easy SDK Config together with an AlipayPlatformPo as a mutable bean, with
 * value-based equals, hashCode and toString computed over both fields.
 */
package com.quatatec.alipayfacade.models.bo;

import com.alipay.easysdk.kernel.Config;
import com.quatatec.alipayfacade.models.po.AlipayPlatformPo;

public class ConfigBo {
    private Config config;
    private AlipayPlatformPo alipayPlatformPo;

    public Config getConfig() {
        return this.config;
    }

    public AlipayPlatformPo getAlipayPlatformPo() {
        return this.alipayPlatformPo;
    }

    public void setConfig(final Config config) {
        this.config = config;
    }

    public void setAlipayPlatformPo(final AlipayPlatformPo alipayPlatformPo) {
        this.alipayPlatformPo = alipayPlatformPo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConfigBo)) {
            return false;
        }
        final ConfigBo other = (ConfigBo) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // with a plain ConfigBo, which keeps equals symmetric across the hierarchy.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$config = this.getConfig();
        final Object other$config = other.getConfig();
        // A null field equals only a null field; otherwise the field's own equals decides.
        if (this$config == null ? other$config != null : !this$config.equals(other$config)) {
            return false;
        }
        final Object this$alipayPlatformPo = this.getAlipayPlatformPo();
        final Object other$alipayPlatformPo = other.getAlipayPlatformPo();
        if (this$alipayPlatformPo == null ? other$alipayPlatformPo != null : !this$alipayPlatformPo.equals(other$alipayPlatformPo)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ConfigBo;
    }

    @Override
    public int hashCode() {
        // Each null field contributes 43, so a ConfigBo with both fields null hashes to
        // (1*59+43)*59+43 = 6061. Both fields are settable, so changing one after storing the
        // object in a hash-based collection leaves it filed under a stale hash.
        final int PRIME = 59;
        int result = 1;
        final Object $config = this.getConfig();
        result = result * PRIME + ($config == null ? 43 : $config.hashCode());
        final Object $alipayPlatformPo = this.getAlipayPlatformPo();
        result = result * PRIME + ($alipayPlatformPo == null ? 43 : $alipayPlatformPo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ConfigBo(config=" + this.getConfig() + ", alipayPlatformPo=" + this.getAlipayPlatformPo() + ")";
    }
}
