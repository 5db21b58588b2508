/*
 * Builds a SettingMessage from the default instance with the given enabled flag and level, then
 * stores it as the setting of a container builder.
 */
package app.runtime;

public final class SettingsApplier implements BuilderModifier {
    public final boolean enabled;
    public final int level;

    public SettingsApplier(boolean enabled, int level) {
        this.enabled = enabled;
        this.level = level;
    }

    @Override
    public final void apply(ContainerMessage.Builder builder) {
        boolean enabled = this.enabled;
        int level = this.level;
        SettingMessage.Builder iglooAuction = (SettingMessage.Builder) SettingMessage.DEFAULT_INSTANCE.toBuilder();
        boolean visible = ((SettingMessage) iglooAuction.instance).enabled;
        // setEnabled is called only when the flag differs from the default's value; the level is
        // always set.
        if (visible != enabled) {
            iglooAuction.setEnabled(enabled);
        }
        iglooAuction.setLevel(level);
        SettingMessage auction = (SettingMessage) ((BaseMessage) iglooAuction.build());
        // If the builder has already been built, it is copied first via copyOnWrite and marked
        // unbuilt before its instance is changed.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ContainerMessage.setSetting(builder.instance, auction);
    }
}
